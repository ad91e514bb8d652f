tinymce.init({ selector: '#design' });

function send(sMethod, sPath, sBody, fDone) {
	fetch('MailDesign' + sPath, { method: sMethod, headers: { 'Content-Type': 'application/json' }, body: sBody }).then(function (oResponse) {
		answer.textContent = oResponse.status + ' ' + oResponse.statusText;
		return oResponse.ok && fDone && oResponse.json().then(fDone);
	});
}

function loadDesign() {
	send('GET', '/' + objectid.value, null, function (oData) {
		tinymce.get('design').setContent(oData.html);
	});
}

function saveDesign() {
	send('PUT', '', JSON.stringify({ name: designname.value, objectid: objectid.value, data: { html: tinymce.get('design').getContent() } }));
}

function deleteDesign() {
	send('DELETE', '/' + objectid.value);
}
